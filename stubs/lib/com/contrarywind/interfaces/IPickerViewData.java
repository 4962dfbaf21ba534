// Stand-in for IPickerViewData (com.contrarywind:wheelview 4.x, used by Android-PickerView): an option's text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
