/*
 * Items a picker view can show, each supplying its own display text.
 */
package pickerview.model;

/**
 * 基础接口基类
 */
public interface PickerItem {

    String getPickerViewText();
}
