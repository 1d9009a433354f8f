// Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation), which Maven Central does not serve: only what this app calls.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A support Fragment that loads, finds and switches child fragments (by class name as tag), tells
 * subclasses when it becomes visible, and shows or hides the soft keyboard.
 */
public class SupportFragment extends Fragment {

    private boolean lazyInited;

    /**
     * Called the first time the fragment is visible (resumed while shown, or shown or paged to later), and again
     * the first time after its view is made again.
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /** Called when the fragment is resumed while shown, or shown again after being hidden. */
    public void onSupportVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            visible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            visible();
        }
    }

    /** A pager's page becomes visible when the pager turns to it. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed() && !isHidden()) {
            visible();
        }
    }

    /** A view made again (a pager page turned back to) is initialised again when next visible. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lazyInited = false;
    }

    private void visible() {
        if (!lazyInited) {
            lazyInited = true;
            // Always null in this stub, whereas Fragmentation passes the fragment's saved instance
            // state.
            onLazyInitView(null);
        }
        onSupportVisible();
    }

    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportActivity.findFragment(getChildFragmentManager(), fragmentClass);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        SupportActivity.loadMultipleRootFragment(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(SupportFragment showFragment) {
        SupportActivity.showHideFragment(getChildFragmentManager(), showFragment, null);
    }

    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        SupportActivity.showHideFragment(getChildFragmentManager(), showFragment, hideFragment);
    }

    public void hideSoftInput() {
        View view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput(final View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        view.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
