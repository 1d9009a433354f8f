// Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation), which Maven Central does not serve: only what this app calls.
package me.yokeyword.fragmentation;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import android.support.v4.app.Fragment;

/**
 * An AppCompatActivity that loads, finds and switches SupportFragments (tagged by class name), and
 * routes the back key through onBackPressedSupport.
 */
public class SupportActivity extends AppCompatActivity {

    @Override
    public final void onBackPressed() {
        // The back key comes straight here, whereas Fragmentation first offers it to the active
        // fragment's onBackPressedSupport and only uses the activity's when no fragment handles
        // it.
        onBackPressedSupport();
    }

    /** Pops the fragment back stack if it has entries, otherwise finishes the activity. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return findFragment(getSupportFragmentManager(), fragmentClass);
    }

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        loadMultipleRootFragment(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(SupportFragment showFragment) {
        showHideFragment(getSupportFragmentManager(), showFragment, null);
    }

    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        showHideFragment(getSupportFragmentManager(), showFragment, hideFragment);
    }

    static <T extends SupportFragment> T findFragment(FragmentManager fm, Class<T> fragmentClass) {
        Fragment fragment = fm.findFragmentByTag(fragmentClass.getName());
        return fragmentClass.isInstance(fragment) ? fragmentClass.cast(fragment) : null;
    }

    static void loadMultipleRootFragment(FragmentManager fm, int containerId, int showPosition,
                                         SupportFragment... toFragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            SupportFragment fragment = toFragments[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows one fragment and hides the other one, or every other fragment when hideFragment is null. */
    static void showHideFragment(FragmentManager fm, SupportFragment showFragment, SupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction().show(showFragment);
        if (hideFragment != null) {
            ft.hide(hideFragment);
        } else {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != showFragment && fragment != null) {
                    ft.hide(fragment);
                }
            }
        }
        ft.commitAllowingStateLoss();
    }
}
