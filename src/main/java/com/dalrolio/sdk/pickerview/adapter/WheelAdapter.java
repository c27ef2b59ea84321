package com.dalrolio.sdk.pickerview.adapter;

/**
 * Item source for a wheel, addressed by index; indexOf maps an item back to its index.
 */
public interface WheelAdapter<T> {

	/**
	 * Gets items count
	 * 
	 * @return the count of wheel items
	 */
	int getItemsCount();

	/**
	 * Gets a wheel item by index.
	 * 
	 * @param index
	 *            the item index
	 * @return the wheel item
	 */
	T getItem(int index);

	/**
	 * 返回元素的索引。
	 */
	int indexOf(T o);
}
