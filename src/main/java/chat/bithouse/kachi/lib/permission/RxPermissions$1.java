package chat.bithouse.kachi.lib.permission;

import androidx.fragment.app.FragmentManager;

/**
 * Finds or adds the activity's permission fragment on first use, then keeps it.
 */
class RxPermissions$1 implements RxPermissions.Lazy<RxPermissionsFragment> {
  private static final String TAG = "RxPermissions";
  private final FragmentManager fragmentManager;
  private RxPermissionsFragment fragment;

  RxPermissions$1(RxPermissions permissions, FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  public synchronized RxPermissionsFragment get() {
    if (fragment == null) {
      fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
      if (fragment == null) {
        fragment = new RxPermissionsFragment();
        fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
      }
    }
    return fragment;
  }
}
