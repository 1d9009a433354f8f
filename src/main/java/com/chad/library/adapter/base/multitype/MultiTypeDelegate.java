/*
 * Maps list items to view types and view types to layout ids for a multi-type list. A subclass
 * classifies each non-null item, and the stored table turns that type into its layout.
 */
package com.chad.library.adapter.base.multitype;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;

import java.util.List;

public abstract class MultiTypeDelegate<T> {

	/**
	 * data中的元素为null时返回的type
	 */
	private static final int EMPTY_TYPE = -0xff;
	/**
	 * Records which registration style was used, because mixing the two styles throws.
	 */
	private boolean registeredByArray, registeredByPair;
	private SparseIntArray layoutIds;

	public MultiTypeDelegate(SparseIntArray layoutIds)
	{
		this.layoutIds = layoutIds;
	}

	public MultiTypeDelegate()
	{
	}

	protected abstract int getItemType(T t);

	/**
	 * 通过data，得到type
	 */
	public final int getItemType(List<T> data, int pos)
	{
		T t = data.get(pos);
		if (t != null)
		{
			// Null items never reach the subclass; they get the fixed empty type instead.
			return getItemType(t);
		} else
		{
			return EMPTY_TYPE;
		}
	}

	/**
	 * 根据type拿到layoutId，未注册时返回-404
	 */
	public final int getLayoutId(int type)
	{
		return layoutIds.get(type, -404);
	}

	private void bindLayout(int type, @LayoutRes int layoutResId)
	{
		if (layoutIds == null)
		{
			layoutIds = new SparseIntArray();
		}
		// Registering a type again replaces its earlier layout.
		layoutIds.put(type, layoutResId);
	}

	/**
	 * 注册多个type和layoutId的映射，
	 * 此时type会默认使用layoutIds数组中的下标，
	 * 下标0对应第一个layoutId，以此类推
	 */
	public MultiTypeDelegate registerAll(@LayoutRes int... layoutResIds)
	{
		registeredByArray = true;
		checkMode(registeredByPair);
		for (int i = 0; i < layoutResIds.length; i++)
		{
			// The array index becomes the type, so registerAll(a, b) maps type 0 to a and type 1
			// to b.
			bindLayout(i, layoutResIds[i]);
		}
		return this;
	}

	/**
	 * 注册一个type对应一个layout
	 */
	public MultiTypeDelegate register(int type, @LayoutRes int layoutResId)
	{
		registeredByPair = true;
		checkMode(registeredByArray);
		bindLayout(type, layoutResId);
		return this;
	}

	private void checkMode(boolean otherMode)
	{
		if (otherMode)
		{
			// 就是故意要抛exception
			throw new RuntimeException("Don't mess two register mode");
		}
	}

}
