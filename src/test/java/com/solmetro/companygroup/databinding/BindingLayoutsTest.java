/*
 * Checks the data-binding mapper against the R.layout table. Each layout whose tag layout/<name>_0
 * maps back to its own id is inflated through DataBindingUtil, and every public field declared on
 * the binding's superclass must be non-null. The count of such layouts is pinned at 32, so adding
 * or removing a binding layout means changing it. The second test checks the messages for a wrong
 * tag and for no tag.
 */
package com.solmetro.companygroup.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.solmetro.companygroup.DataBinderMapperImpl;
import com.solmetro.companygroup.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every layout of DataBinderMapperImpl inflates into its binding with all bound views; bad tags are refused. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void everyBindingLayoutInflatesWithItsViews() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            // R.layout fields are static ints, hence the null receiver.
            int id = layout.getInt(null);
            // Only a layout whose tag maps to exactly its own id is counted; any other result
            // skips it.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            layouts++;
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), id, null, false);
            assertNotNull(layout.getName(), binding.getRoot());
            // Fields come from the superclass, where the test expects the public view fields;
            // non-public fields are skipped.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers())) {
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
        }
        assertEquals(32, layouts);
    }

    @Test
    public void wrongOrMissingTagIsRefused() {
        View view = new View(ctx);
        // A tag from another layout: the message must name both the expected layout and the tag
        // received.
        view.setTag("layout/setting_0");
        try {
            AboutUsBinding.bind(view);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for about_us is invalid. Received: layout/setting_0", e.getMessage());
        }
        try {
            // A view with no tag fails with a different message, caught as RuntimeException.
            AboutUsBinding.bind(new View(ctx));
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }
}
