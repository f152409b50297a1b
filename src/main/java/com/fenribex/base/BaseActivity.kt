/*
 * Registers with the event bus and the activity stack, then runs a fixed setup: preInit, the
 * layout from getLayoutId, createPresenter wrapped in a PresenterDelegate, initView, and initData
 * with a bundle. Events with values 1 to 4 mark the screen stale, so the next onResume calls
 * reload(). The font scale is forced back to its default, and pauses, resumes and touches are
 * passed to Bugtags and MobclickAgent.
 */
package com.fenribex.base

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.bugtags.library.Bugtags
import com.fenribex.f.ActivityStack
import com.fenribex.f.EventBusHub
import com.fenribex.presenter.PresenterDelegate
import com.umeng.analytics.MobclickAgent

abstract class BaseActivity : AppCompatActivity(), EventBusHub.MainEventListener {

    /**
     * The key under which the presenter's bundle is nested in the saved state.
     */
    private val bundleKey = BaseActivity::class.java.canonicalName
    lateinit var presenterDelegate: PresenterDelegate
    /**
     * Set by onEvent; read and cleared by onResume.
     */
    private var needRefresh: Boolean? = false

    lateinit var basePresenter: BasePresenter

    override fun onEvent(mainEvent: EventBusHub.MainEvent) {

        // These events require a reload on the next resume
        val value = mainEvent.value
        if (value == 1 || value == 2 || value == 3 || value == 4) {
            needRefresh = true
        }
    }

    open fun preInit() {

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        Bugtags.onDispatchTouchEvent(this,ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * When the font scale is not 1, the Resources are updated with a default Configuration, whose
     * fontScale is 1. Text sizes therefore ignore the user's font setting. Because this runs on
     * every access, the reset is applied again after any change.
     */
    override fun getResources(): Resources {
        val resource = super.getResources()
        val configuration = resource.configuration
        if (configuration.fontScale != 1.0f) {
            val newConfig = Configuration()
            newConfig.setToDefaults()
            resource.updateConfiguration(newConfig, resource.displayMetrics)
        }

        return resource
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reads resources only for the side effect of the getResources override above.
        if (newConfig.fontScale != 1.0f)
            resources

        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHub.getInstance().register(this)
        ActivityStack.getInstance().addActivity(this)
        val launchIntent = intent
        // Registration happens before this exit. A finish() inside onCreate goes straight to
        // onDestroy, which undoes it without touching the uninitialized presenterDelegate.
        if (launchIntent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        preInit()
        setContentView(getLayoutId())
        basePresenter = createPresenter()
        presenterDelegate = PresenterDelegate(basePresenter)
        initView()
        val bundle: Bundle?
        bundle = if (savedInstanceState != null) {
            savedInstanceState.getBundle(bundleKey)
        } else {
            presenterDelegate.getActivityBundle(this)
        }
        initData(bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.getInstance().removeActivity(this)
        EventBusHub.getInstance().unregister(this)
    }

    override fun onPause() {
        presenterDelegate.startLoading()
        super.onPause()
        MobclickAgent.onPause(this);
        Bugtags.onPause(this)
    }

    override fun onResume() {
        presenterDelegate.finishLoading()
        super.onResume()
        MobclickAgent.onResume(this);
        Bugtags.onResume(this)
        // A stale mark set while the activity was away triggers one reload. It is then cleared, so
        // later resumes don't repeat the reload.
        if (needRefresh!!) {
            reload()
            needRefresh = false
        }
    }

    /**
     * Nothing is stored when the delegate returns no bundle, so initData can receive null after
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val bundle = presenterDelegate.getActivityBundle(this)
        if (bundle != null) {
            outState.putBundle(bundleKey, bundle)
        }
        super.onSaveInstanceState(outState)
    }

    abstract fun createPresenter(): BasePresenter

    abstract fun reload()

    abstract fun initView()

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun getLayoutId():Int


    /**
     * Supplies a no-op reload and initData and a DefaultPresenter, so subclasses only need
     * initView and getLayoutId.
     */
    abstract class SimpleBaseActivity : BaseActivity() {

        override fun reload() {

        }

        override fun initData(savedInstanceState: Bundle?) {

        }

        override fun createPresenter(): BasePresenter {
            return DefaultPresenter(0)
        }

        internal class DefaultPresenter(mParent: Any) : BasePresenter(mParent)
    }
}
