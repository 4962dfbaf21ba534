// Stand-in for OptionsPickerView (com.contrarywind:Android-PickerView 4.x): instead of wheels, show() opens a dialog
// listing the first level's texts; a click on one opens the next level of that option, and the last level's click
// calls onOptionsSelect with the positions picked (0 for levels there are not).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        showLevel(0, new int[3]);
    }

    private void showLevel(final int level, final int[] picked) {
        List<?> items = level == 0 ? options1 : level == 1 ? options2.get(picked[0]) : options3.get(picked[0]).get(picked[1]);
        CharSequence[] texts = new CharSequence[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        new AlertDialog.Builder(context).setTitle(title).setItems(texts, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                picked[level] = which;
                if (level == 0 && options2 != null || level == 1 && options3 != null) {
                    showLevel(level + 1, picked);
                } else {
                    // The fourth argument is always null in this stub, whereas the library passes
                    // the view that confirmed the pick.
                    listener.onOptionsSelect(picked[0], picked[1], picked[2], null);
                }
            }
        }).show();
    }
}
