/*
 * Supplies the text a picker shows for a data item.
 */
package com.dalrolio.sdk.pickerview.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
