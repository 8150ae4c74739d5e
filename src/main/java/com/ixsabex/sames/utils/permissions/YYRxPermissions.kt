package com.ixsabex.sames.utils.permissions

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import chat.bithouse.kachi.lib.permission.Permission
import chat.bithouse.kachi.lib.permission.RxPermissionsFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Asks for runtime permissions and answers on RxJava 3. It shares the gallery's
 * RxPermissionsFragment, so a permission already waiting for an answer is not asked twice.
 */
class YYRxPermissions private constructor(private val fragmentManager: FragmentManager) {
    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager)
    constructor(fragment: Fragment) : this(fragment.childFragmentManager)

    /**
     * Emits true once when every permission is granted, else false.
     */
    fun request(vararg permissions: String): Observable<Boolean> =
        requestEachCombined(*permissions).map { it.granted }

    /**
     * One Permission combining the answers for all the names.
     */
    fun requestEachCombined(vararg permissions: String): Observable<Permission> =
        requestEach(*permissions).toList().map { Permission(it) }.toObservable()

    /**
     * One Permission per name, in the order given. Granted names are answered at once; the others
     * are asked of the system in one request.
     */
    fun requestEach(vararg permissions: String): Observable<Permission> {
        require(permissions.isNotEmpty()) { "YYRxPermissions.request/requestEach requires at least one input permission" }
        return Observable.defer {
            val fragment = fragment()
            val activity = fragment.requireActivity()
            val unrequested = ArrayList<String>()
            val answers = permissions.map { name ->
                if (activity.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED) {
                    Observable.just(Permission(name, true, false))
                } else {
                    val subject = fragment.subjects.getOrPut(name) {
                        unrequested.add(name)
                        PublishSubject.create()
                    }
                    Observable.create<Permission> { emitter ->
                        val subscription = subject.subscribe({ emitter.onNext(it) }, { emitter.onError(it) }, { emitter.onComplete() })
                        emitter.setCancellable { subscription.dispose() }
                    }
                }
            }
            if (unrequested.isNotEmpty()) {
                fragment.requestPermissions(unrequested.toTypedArray(), REQUEST_CODE)
            }
            Observable.concat(answers)
        }
    }

    private fun fragment(): RxPermissionsFragment {
        var fragment = fragmentManager.findFragmentByTag(TAG) as RxPermissionsFragment?
        if (fragment == null) {
            fragment = RxPermissionsFragment()
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow()
        }
        return fragment
    }

    companion object {
        // The tag and request code RxPermissions uses for the same fragment.
        private const val TAG = "RxPermissions"
        private const val REQUEST_CODE = 42
    }
}
