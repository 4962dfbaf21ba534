/*
 * Launches the app the way the home screen would and lets the splash's timers run. It passes the
 * guide, waits for MainActivity's company list to fill, then prints every visible text on the main
 * window. Only the waits and AppDriver.next inside it can fail.
 */
package com.solmetro.companygroup;

import static com.solmetro.companygroup.AppDriver.next;
import static com.solmetro.companygroup.AppDriver.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: the backend stand-in, then AppStart as the launcher intent does,
 * the splash and the guide into MainActivity, and prints the screen reached. Run it with README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        System.out.println("backend stand-in at " + com.solmetro.companygroup.common.AppConstantUrl.HOST + " (" + AppDriver.server + ")");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(AppStart.class, launcher).setup();
        // Advances the main looper's clock three seconds so the splash's delayed steps run without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        GuideViewActivity guide = next(GuideViewActivity.class);
        guide.findViewById(R.id.btn_in).performClick();
        MainActivity main = next(MainActivity.class);
        RecyclerView companies = main.findViewById(R.id.recyclerView);
        waitFor(() -> companies.getAdapter().getItemCount() > 0);
        // Lays out the list so its rows exist as child views and show up in the print.
        companies.measure(0, 0);
        companies.layout(0, 0, 480, 4000);
        System.out.println("Reached " + main.getClass().getName() + "; on screen:");
        print(main.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first; a view that is not VISIBLE is skipped with all its
     * children, and each TextView with text is printed on one line with newlines turned into
     * spaces.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
