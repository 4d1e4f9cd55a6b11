/*
 * Packs many unrelated roles into one class: an integer kind, set by the constructor, decides what
 * the three untyped slots primary, secondary and tertiary hold, and each method casts those slots
 * to the types its role needs. The roles include a preferences wrapper, a toolbar navigation
 * delegate, system-id table access, Glide image readers and a drawable transcoder, an object pool,
 * constraint-layout measuring, a view-model lookup, lifecycle dispatch and a Volley request loop.
 * A method works only on a holder built by a constructor that filled the slots it reads; on any
 * other holder its casts throw. The companion object adds a shared instance field and two helpers
 * that start share and store-page activities.
 */
package app.dialog

import P2.Y0_2
import P2.z0_2

import android.animation.Animator
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.os.CancellationSignal
import androidx.core.util.Pools
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.constraintlayout.core.PriorityGoalRow
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.utils.SerialExecutor

import com.airbnb.lottie.value.LottieFrameInfo
import com.android.volley.AuthFailureError
import com.android.volley.ClientError
import com.android.volley.Header
import com.android.volley.NetworkError
import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.VolleyLog
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.HttpResponse
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.InputStreamRewinder
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.util.ByteBufferUtil
import com.bumptech.glide.util.Preconditions
import com.bumptech.glide.util.pool.FactoryPools
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.material.appbar.MaterialToolbar
import com.zentarel.recentdialer.R

import app.dialog.Z_2

import app.ui.listeners.BaseActivity

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap
import java.util.concurrent.ExecutorService

import app.ads.P8
import app.ads.Rc
import app.ads.wn

import x3.a2_2

/**
 * Declares many interfaces at once, but only the overrides that match the constructor's kind give
 * useful results; the rest throw from their casts or return fixed values.
 */
open class TypedHolder : ActionBarDrawerToggle.Delegate, T.j_2, S.h_2, CancellationSignal.OnCancelListener, E0.c_2, d1.a_2, ResourceTranscoder<Drawable, ByteArray>, Pools.Pool<Any>, Y2.b_2, W2.c_2 {
    /**
     * Set once by each constructor. decodeBitmap, decodeImageType and toString branch on it: 17
     * reads a ByteBuffer, 18 a stream rewinder, any other value a descriptor rewinder, and only 3
     * changes toString.
     */
    var kind: Int
    /**
     * The three slots change meaning with kind. For kind 22, for example, primary is the
     * preferences editor, secondary the preferences and tertiary the context.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    // The kind selects which of the holder's roles the three slots serve.
    constructor(i: Int) {
        kind = i
        // Kind 15 gets a fresh frame-info object and no value. Kinds 24 and 25 leave every slot
        // null, 26 gets a plain object in primary, and every other kind gets two empty lists.
        when (i) {
            15 -> {
                primary = LottieFrameInfo<Any?>()
                tertiary = null
            }

            24, 25 -> {
            }

            26 -> primary = Any()
            else -> {
                primary = Collections.emptyList<Any>()
                secondary = Collections.emptyList<Any>()
            }
        }
    }

    constructor(z1: Context) {
        kind = 22
        // The file is named by the app-name string resource, so every kind-22 holder in the app
        // reads and writes the same private file.
        val h0 = z1.getSharedPreferences(
            z1.getString(R.string.app_name),
            Context.MODE_PRIVATE
        )
        secondary = h0
        // One editor is kept and shared by every setter. Each setter calls apply() right after its
        // put, so each key is saved asynchronously on its own.
        primary = h0.edit()
        tertiary = z1
    }


    fun getAddressType(): String? {
        // When the key is unset, the fallback is the localized home string, so the default follows
        // the device language until a value is saved.
        return (secondary as SharedPreferences).getString("save_addresstype", (tertiary as Context).getString(R.string.home))
    }

    fun setAddressType(value: String?) {
        (primary as SharedPreferences.Editor).putString("save_addresstype", value)
        (primary as SharedPreferences.Editor).apply()
    }


    fun getAppStartOption(): String? {
        // There is no setter for this key here, so the value only differs from the history string
        // if other code writes app_start_option to the same file.
        return (secondary as SharedPreferences).getString("app_start_option", (tertiary as Context).getString(R.string.history))
    }

    fun getBirthdayType(): String? {
        // Falls back to the localized birthday string when save_birthdaytype is unset.
        return (secondary as SharedPreferences).getString("save_birthdaytype", (tertiary as Context).getString(R.string.birthday))
    }

    fun setBirthdayType(value: String?) {
        (primary as SharedPreferences.Editor).putString("save_birthdaytype", value)
        (primary as SharedPreferences.Editor).apply()
    }

    /**
     * Reads secondary directly. Its writer is putBoolean, which opens its own editor instead of
     * the shared one in primary.
     */
    fun getBoolean2(key: String?, defaultValue: Boolean): Boolean {
        return (secondary as SharedPreferences).getBoolean(key, defaultValue)
    }

    fun getContactClick(): String? {
        // Falls back to the view-contact value string, so an unset key acts like that choice.
        return (secondary as SharedPreferences).getString("ContactClick", (tertiary as Context).getString(R.string.view_contact_value))
    }

    fun setContactClick(value: String?) {
        (primary as SharedPreferences.Editor).putString("ContactClick", value)
        (primary as SharedPreferences.Editor).apply()
    }

    fun getDarkMode(): String? {
        // When dark_mode is unset, the default is the light-theme string, so the app starts in
        // that mode until a value is saved.
        return (secondary as SharedPreferences).getString("dark_mode", (tertiary as Context).getString(R.string.light_theme))
    }

    fun setDarkMode(value: String?) {
        (primary as SharedPreferences.Editor).putString("dark_mode", value)
        (primary as SharedPreferences.Editor).apply()
    }

    fun getEmailType(): String? {
        return (secondary as SharedPreferences).getString("save_emailtype", (tertiary as Context).getString(R.string.home))
    }

    fun setEmailType(value: String?) {
        (primary as SharedPreferences.Editor).putString("save_emailtype", value)
        (primary as SharedPreferences.Editor).apply()
    }

    fun getFontSize(): String? {
        // Defaults to the medium value string. This class has no matching setter.
        return (secondary as SharedPreferences).getString("font_size", (tertiary as Context).getString(R.string.medium_value))
    }


    fun getSaveType(): String? {
        // save_type is shared by getPhoneLabel, setPhoneLabel, setLabel and setOtherType below, so
        // all of them read or overwrite one value.
        return (secondary as SharedPreferences).getString("save_type", (tertiary as Context).getString(R.string.mobile))
    }

    fun setSaveType(value: String?) {
        (primary as SharedPreferences.Editor).putString("save_type", value)
        (primary as SharedPreferences.Editor).apply()
    }

    fun getSaveRelatedType(): String? {
        // The getter and the setter below have different names but use the same save_relatedtype
        // key.
        return (secondary as SharedPreferences).getString("save_relatedtype", (tertiary as Context).getString(R.string.assistant))
    }

    fun setRelatedType(value: String?) {
        (primary as SharedPreferences.Editor).putString("save_relatedtype", value)
        (primary as SharedPreferences.Editor).apply()
    }

    // Names the contact-form screens use for the five save_* keys above.
    fun getPhoneLabel(): String? = getSaveType()
    fun setPhoneLabel(value: String?) = setSaveType(value)
    /**
     * setLabel and setOtherType also write save_type, so any call replaces the phone label instead
     * of storing a key of its own.
     */
    fun setLabel(value: String?) = setSaveType(value)
    fun setOtherType(value: String?) = setSaveType(value)
    fun getEmailLabel(): String? = getEmailType()
    fun setEmailLabel(value: String?) = setEmailType(value)
    /**
     * setNumberType writes save_emailtype, the same value as setEmailLabel.
     */
    fun setNumberType(value: String?) = setEmailType(value)
    fun getAddressLabel(): String? = getAddressType()
    fun setAddressLabel(value: String?) = setAddressType(value)
    fun getEventLabel(): String? = getBirthdayType()
    fun setEventLabel(value: String?) = setBirthdayType(value)
    /**
     * setPhoneticType writes save_birthdaytype, the same value as setEventLabel.
     */
    fun setPhoneticType(value: String?) = setBirthdayType(value)
    fun getRelationLabel(): String? = getSaveRelatedType()
    fun setRelationLabel(value: String?) = setRelatedType(value)
    /**
     * setSecondaryLabel writes save_relatedtype, the same value as setRelationLabel.
     */
    fun setSecondaryLabel(value: String?) = setRelatedType(value)

    constructor(x1: Context, y: LocationManager) {
        // Kind 2 keeps the context in primary and the location manager in secondary;
        // getLastKnownLocation reads only secondary.
        kind = 2
        tertiary = Z_2()
        primary = x1
        secondary = y

    }

    fun getLastKnownLocation(provider: String?): Location? {
        // Returns null when the provider is disabled or when the lookup throws, and the catch logs
        // the failure. This includes the NullPointerException from a null provider and a
        // SecurityException when location permission is missing.
        try {
            if ((secondary as LocationManager).isProviderEnabled(provider!!)) {
                return (secondary as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    fun findSystemIdInfo(s: String?): SystemIdInfo? {
        // The statement has one ? placeholder, filled from s. A null s takes a different binding
        // call than a real id.
        val query = A0.s_2.a(1, "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?")
        if (null == s) {
            query.h(1)
        } else {
            query.l(1, s)
        }
        (primary as A0.p_2).b()
        // Only the first matching row is read. When there is no row, info stays null and null is
        // returned.
        var info: SystemIdInfo? = null
        val cursor = (primary as A0.p_2).g(query)
        try {
            val workSpecIdColumn = v1.b_2.l(cursor, "work_spec_id")
            val systemIdColumn = v1.b_2.l(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val string = cursor.getString(workSpecIdColumn)
                val systemId = cursor.getInt(systemIdColumn)
                info = SystemIdInfo(string, systemId)
            }
        } finally {
            cursor.close()
            query.m()
        }
        return info
    }

    /**
     * Order matters: b(), then c(), then j(info). h() runs only when j returns normally, and f()
     * runs in every case through finally.
     */
    fun insertSystemIdInfo(info: SystemIdInfo) {
        (primary as A0.p_2).b()
        (primary as A0.p_2).c()


        try {
            (secondary as A0.b_2).j(info)
            (primary as A0.p_2).h()
        } finally {
            (primary as A0.p_2).f()

        }
    }

    fun deleteSystemIdInfo(s: String?) {
        (primary as A0.p_2).b()
        // Takes a statement from tertiary and binds s to it, with a separate call for null. The
        // statement runs between c() and f() and is always handed back to tertiary through h(),
        // even when the run throws.
        val statement = (tertiary as A0.u_2).a()
        if (null == s) statement.g(1) else statement.h(1, s)
        (primary as A0.p_2).c()
        try {
            statement.l()
            (primary as A0.p_2).h()
        } finally {
            (primary as A0.p_2).f()
            (tertiary as A0.u_2).h(statement)
        }
    }

    /**
     * rw is never stored. Compared with the four-argument constructor, the slots are filled in a
     * different order: here the first argument goes to primary and the third to tertiary.
     */
    constructor(x1: Any?, y: Any?, z1: Any?, w1: Int, rw: Int) {
        kind = w1
        primary = x1
        secondary = y
        tertiary = z1
    }

    constructor(z1: Any?, x1: Any?, y: Any?, w1: Int) {
        // The first argument goes to tertiary and the next two go to primary and secondary.
        kind = w1
        tertiary = z1
        primary = x1
        secondary = y
    }

    /**
     * Returns null for every kind.
     */
    override fun b(): Any? {
        return null
    }


    /**
     * Keeps the toolbar's original icon and description, so setActionBarDescription(0) can put that
     * description back.
     */
    constructor(x1: MaterialToolbar) {
        kind = 0
        primary = x1
        secondary = x1.navigationIcon
        tertiary = x1.navigationContentDescription
    }

    /**
     * c(), f() and getDescription() return primary, tertiary and secondary. They give useful
     * values only when a generic constructor put a Uri, a Uri and a ClipDescription in those
     * slots; a slot of another non-null type makes the cast throw.
     */
    override fun c(): Uri? = primary as Uri?

    override fun f(): Uri? = tertiary as Uri?

    override fun getDescription(): ClipDescription? = secondary as ClipDescription?

    override fun getThemeUpIndicator(): Drawable? = secondary as Drawable?

    override fun getActionBarThemedContext(): Context? = (primary as Toolbar).context

    override fun d() {}

    /**
     * Sets the icon first, then the description, so both change in one call; an id of 0 brings
     * back the saved description.
     */
    override fun setActionBarUpIndicator(icon: Drawable?, contentDescriptionId: Int) {
        (primary as Toolbar).navigationIcon = icon
        setActionBarDescription(contentDescriptionId)
    }

    override fun setActionBarDescription(contentDescriptionId: Int) {
        // Any nonzero id is looked up as a string resource. With 0 the saved text in tertiary is
        // used, and that text is null if the toolbar had no description when the holder was built.
        if (contentDescriptionId == 0) {
            (primary as Toolbar).setNavigationContentDescription(tertiary as CharSequence?)
        } else {
            (primary as Toolbar).setNavigationContentDescription(contentDescriptionId)
        }
    }

    /**
     * Makes the template view visible and hides the shimmer layout, then calls the template's a()
     * with the argument and the addButtonColor value from the USER PREFS file. When that key is
     * unset, the built-in default color is used.
     */
    override fun g(unifiedNativeAd: Rc) {
        Log.e("Firstnativeload", "Firston NativeAdLoaded: ")
        (primary as TemplateView).visibility = View.VISIBLE
        (secondary as ShimmerFrameLayout).visibility = View.GONE
        (primary as TemplateView).a(unifiedNativeAd, (tertiary as Context).getSharedPreferences("USER PREFS", Context.MODE_PRIVATE).apply { edit() }
                .getString("addButtonColor", "#21A06B"))

    }


    constructor(z1: N0.e_2, x1: Fragment, y: FrameLayout) {
        // Kind 10 keeps the fragment in primary, the frame layout in secondary and z1 in tertiary.
        kind = 10
        tertiary = z1
        primary = x1
        secondary = y

    }



    constructor(t_: n0.T_2, _factory: R0.o_2) : this(t_, _factory, o0.a_2.b)

    constructor(t_: n0.T_2, _factory: R0.o_2, flags: Int) : this(t_, _factory)

    constructor(t_: n0.T_2, _factory: n0.S_2, defaultCreationExtras: o0.b_2) {
        // Kind 8 backs getViewModel. primary is the store whose map caches instances by key,
        // secondary is the factory, and tertiary holds the extras copied into each creation.
        kind = 8
        primary = t_
        secondary = _factory
        tertiary = defaultCreationExtras
    }

    /**
     * When u_ is an n0.i_2, its d() value becomes the third argument; otherwise o0.a_2.b is used,
     * as in the two-argument form.
     */
    constructor(u_: n0.U_2, q_: n0.Q_2) : this(u_.e(), q_, if (u_ is n0.i_2) (u_).d() else o0.a_2.b)



    constructor(r_: LifecycleOwner) {
        kind = 7
        primary = LifecycleRegistry(r_)
        // The no-argument Handler binds to the calling thread's looper, so this constructor must
        // run on a thread that has one. postAtFront posts to that looper.
        secondary = Handler()

    }

    constructor(x1: A0.p_2) {
        // Kind 13 serves the three system-id methods. primary is called in all of them, and
        // secondary and tertiary are built here from this holder and x1.
        kind = 13
        primary = x1
        secondary = a1.b_2(this, x1, 2)
        tertiary = a1.h_2(this, x1, 2)
    }


    constructor(c: ArrayPool, l: InputStream, list: List<*>) {
        // Kind 18 places the pool in secondary, the parser list in tertiary and the stream
        // rewinder in primary. Kind 19 uses a different order, and the decode methods follow each
        // layout.
        kind = 18
        Preconditions.checkNotNull(c, "Argument must not be null")
        secondary = c
        Preconditions.checkNotNull(list, "Argument must not be null")
        tertiary = list
        primary = InputStreamRewinder(l, c)
    }


    /**
     * setBackendName and setPriority reject null at once. buildBackendContext reports only the
     * fields that were never set.
     */
    fun setBackendName(x1: String?) {
        if (x1 == null) {
            throw NullPointerException("Null backendName")
        }
        primary = x1
    }

    fun setPriority(z1: v2.c_2?) {
        if (z1 == null) {
            throw NullPointerException("Null priority")
        }
        tertiary = z1

    }

    fun buildBackendContext(): y2.i_2 {
        // Collects the names of all missing fields before failing. For example, a holder with
        // neither field set throws "Missing required properties: backendName priority". secondary
        // may stay null and is passed through as it is.
        var str = ""
        if (primary as String? == null) {
            str = "$str backendName"
        }
        if (tertiary as v2.c_2? == null) {
            str = "$str priority"
        }
        if (str.isEmpty()) {
            return y2.i_2(primary as String, secondary as ByteArray?, tertiary as v2.c_2)
        }
        throw IllegalStateException("Missing required properties:$str")
    }

    fun buildConfigValue(): D2.b_2 {
        // Works the same way for three fields. For example, with only flags set the message ends "
        // delta maxAllowedDelay".
        var str = if (primary as Long? == null) " delta" else ""
        if (secondary as Long? == null) {
            str = str + " maxAllowedDelay"
        }
        if (tertiary as Set<*>? == null) {
            str = B1.m_2.v(str, " flags")
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return D2.b_2(primary as Long?, secondary as Long?, tertiary as Set<*>?)
    }

    fun putBoolean(key: String?, value: Boolean) {
        // Opens a fresh editor on each call instead of the shared one in primary, then applies it.
        val sp = (secondary as SharedPreferences).edit()
        sp.putBoolean(key, value)
        sp.apply()
    }

    /**
     * The default pool holds up to 4096 bytes of reusable buffers for reading response bodies.
     */
    constructor(f_: BaseHttpStack) : this(f_, ByteArrayPool(4096))





    constructor(f_: BaseHttpStack, g_: ByteArrayPool) {
        // Kind 16 backs performRequest, which reads the HTTP stack from secondary and the buffer
        // pool from tertiary.
        kind = 16
        secondary = f_
        primary = f_
        tertiary = g_
    }

    constructor(first: PriorityGoalRow, second: PriorityGoalRow) {
        // Kind 3 stores first in tertiary and second in secondary, and leaves primary unset.
        kind = 3
        tertiary = first
        secondary = second
    }

    fun setVideoController(y: z0_2?) {
        // Runs under primary's lock, so primary must be non-null. It stores the controller, and if
        // callbacks were stored earlier it passes them to the controller wrapped in Y0_2. A
        // RemoteException from the controller is logged, not thrown.
        synchronized(primary!!) {
            secondary = y
            val callbacks = tertiary as wn?
            if (null != callbacks) {
                synchronized(primary!!) {
                    tertiary = callbacks
                    val controller = secondary as z0_2?
                    if (null != controller) {
                        try {
                            controller.m2(Y0_2(callbacks))
                        } catch (e1: RemoteException) {
                            T2.g_2.e(
                                "Unable to call setVideoLifecycleCallbacks on video controller.",
                                e1
                            )
                        }
                    }
                }
            }
        }
    }

    constructor(x1: P8, y: Context, z1: Uri) {
        // Kind 28 keeps x1 in primary, the context in secondary and the Uri in tertiary.
        kind = 28
        primary = x1
        secondary = y
        tertiary = z1
    }

    constructor(z1: f1.H_2) {
        // Kind 15 keeps a reusable frame-info object in primary and the value that provideValue
        // returns in tertiary.
        kind = 15
        primary = LottieFrameInfo<Any?>()
        tertiary = z1
    }

    /**
     * Returns tertiary whatever frame it is given, so a kind-15 holder yields a constant value
     * unless a subclass overrides this.
     */
    open fun provideValue(frameInfo: LottieFrameInfo<Any?>?): Any? = tertiary

    // Fills the shared frame info and asks for the value at that frame.
    fun obtainLayoutParams(start: Float, end: Float, startValue: Any?, endValue: Any?, linear: Float, interpolated: Float, overall: Float): Any? {
        // One LottieFrameInfo per holder is overwritten on every call, so values from an earlier call
        // must not be kept.
        val params = primary as LottieFrameInfo<Any?>
        params.set(start, end, startValue, endValue, linear, interpolated, overall)
        return provideValue(params)
    }

    /**
     * Always reports the navigation as visible.
     */
    override fun isNavigationVisible(): Boolean = true

    constructor(service: ExecutorService) {
        // Tasks run through a SerialExecutor over the given service, so they run one at a time in
        // the order they were submitted. secondary posts to the main thread.
        kind = 14
        secondary = Handler(Looper.getMainLooper())
        tertiary = d1.b_2(0, this)
        primary = SerialExecutor(service)
    }

    fun postAtFront(event: Lifecycle.Event) {
        // If an earlier dispatch is still stored, it runs inline first. The new dispatch is then
        // saved in tertiary and posted to the front of the handler queue, so only the newest one
        // is kept.
        val pending = tertiary as n0.O_2?
        if (null != pending) pending.run()
        val dispatch = n0.O_2(primary as LifecycleRegistry, event)
        tertiary = dispatch
        (secondary as Handler).postAtFrontOfQueue(dispatch)
    }

    /**
     * Submits to the serial executor in primary, so this works only on kind 14.
     */
    fun execute2(runnable: Runnable) {
        (primary as SerialExecutor).execute(runnable)
    }

    override fun j(configuration: E0.b_2): E0.d_2 {
        // Passes configuration.a, primary, secondary, configuration.c.a and the result of
        // tertiary's own j(configuration) into a new A0.t_2.
        return A0.t_2(configuration.a, primary as String?, secondary as File?, configuration.c.a, (tertiary as E0.c_2).j(configuration))
    }

    constructor(x1: ParcelFileDescriptor, y: List<*>, z1: ArrayPool) {
        // Kind 19 places the pool in primary, the parser list in secondary and the descriptor
        // rewinder in tertiary.
        kind = 19
        Preconditions.checkNotNull(z1, "Argument must not be null")
        primary = z1
        Preconditions.checkNotNull(y, "Argument must not be null")
        secondary = y
        tertiary = ParcelFileDescriptorRewinder(x1)
    }

    fun decodeBitmap(imageDecoder: BitmapFactory.Options?): Bitmap? {
        // Every path rewinds to the start before decoding, so the decode sees the whole image even
        // after decodeImageType has read the header from the same source.
        return when (kind) {
            17 -> {
                val byte_buffer = (primary as ByteBuffer).position(0) as ByteBuffer
                val input_stream = ByteBufferUtil.toStream(byte_buffer)
                BitmapFactory.decodeStream(input_stream, null as Rect?, imageDecoder)
            }
            18 -> {
                val input_stream = (primary as InputStreamRewinder).rewindAndGet() as RecyclableBufferedInputStream
                input_stream.reset()
                BitmapFactory.decodeStream(input_stream, null as Rect?, imageDecoder)
            }
            else -> {
                val descriptor = (tertiary as ParcelFileDescriptorRewinder).rewindAndGet()
                BitmapFactory.decodeFileDescriptor(descriptor.fileDescriptor, null as Rect?, imageDecoder)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun decodeImageType(): ImageType {
        // Uses the same kinds as decodeBitmap, but the list and pool sit in different slots: kind
        // 17 reads its parsers from secondary, and kind 18 reads them from tertiary with the pool
        // from secondary.
        return when (kind) {
            17 -> {
                val list = secondary as List<ImageHeaderParser>
                val byte_buffer = (primary as ByteBuffer).position(0) as ByteBuffer
                ImageHeaderParserUtils.getType(list, byte_buffer)
            }
            18 -> {
                val list = tertiary as List<ImageHeaderParser>
                val input_stream = (primary as InputStreamRewinder).rewindAndGet() as RecyclableBufferedInputStream
                input_stream.reset()
                ImageHeaderParserUtils.getType(list, input_stream, secondary as ArrayPool)
            }
            else -> {
                val fd_list = secondary as List<*>
                val fd_asset = tertiary as ParcelFileDescriptorRewinder
                val fd_pool = primary as ArrayPool
                // With an empty parser list the loop never runs, and UNKNOWN is returned.
                val size = fd_list.size
                var i = 0
                var value = ImageType.UNKNOWN
                // Asks each parser in turn until one recognizes the file.
                while (i < size) {
                    val parser = fd_list[i] as ImageHeaderParser
                    var fd_stream: RecyclableBufferedInputStream? = null
                    try {
                        // Each parser gets a fresh stream over the descriptor. The stream is
                        // closed and rewindAndGet() called again whether or not the parser throws; an
                        // exception leaves the loop.
                        fd_stream = RecyclableBufferedInputStream(FileInputStream(fd_asset.rewindAndGet().fileDescriptor), fd_pool)
                        value = parser.getType(fd_stream)
                    } finally {
                        fd_stream?.close()
                        fd_asset.rewindAndGet()
                    }
                    // Stops at the first parser that returns a known type, so later parsers are
                    // not asked.
                    if (value != ImageType.UNKNOWN) {
                        break
                    }
                    i++
                }
                return value
            }
        }
    }

    /**
     * Only BitmapDrawable and GifDrawable are handled; any other drawable returns null, and a null
     * resource throws.
     */
    override fun transcode(resource: Resource<Drawable>, options: Options): Resource<ByteArray>? {
        val drawable = resource!!.get()
        // A bitmap drawable is wrapped as a bitmap resource from primary's pool and passed to the
        // bitmap transcoder in secondary. A gif drawable goes unchanged to the transcoder in
        // tertiary.
        if (drawable is BitmapDrawable) return (secondary as ResourceTranscoder<Bitmap, ByteArray>).transcode(
            BitmapResource.obtain(drawable.bitmap, primary as BitmapPool)!!,
            options
        )
        if (drawable is GifDrawable) return (tertiary as ResourceTranscoder<Drawable, ByteArray>).transcode(resource, options)
        return null

    }

    override fun toString(): String {
        // For kind 3, prints the nine values of primary's D array in brackets, followed by primary
        // itself; when primary is null, only the brackets and null are printed.
        return when (kind) {
            3 -> {
                var text = "[ "
                if ((primary as u.i_2?) != null) {
                    for (index in 0..8) text += ((primary as u.i_2).D[index].toString() + " ")
                }
                text + "] " + (primary as u.i_2?)
            }
            else -> super.toString()
        }
    }

    fun getViewModel(c: Class<*>, key: String): n0.P_2 {
        // Returns the cached entry when it is already an instance of c. Otherwise it creates one
        // through the factory with extras that carry the key, stores it under the key, and calls
        // a() on any entry it replaced. For example, a cached object of another class under the
        // same key is replaced.
        val store = primary as n0.T_2
        val existing = store.a[key] as n0.P_2?
        if (c.isInstance(existing)) {
            return existing as n0.P_2
        }
        val extras = o0.c_2(tertiary as o0.b_2)
        extras.a[n0.Q_2.x] = key
        // If the factory has no implementation of the extras-taking d(), the AbstractMethodError
        // falls back to the one-argument a(c).
        val viewModel: n0.P_2 = try {
            (secondary as n0.S_2).d(c, extras)
        } catch (e: AbstractMethodError) {
            (secondary as n0.S_2).a(c)
        }
        val previous = (primary as n0.T_2).a.put(key, viewModel) as n0.P_2?
        if (null != previous) previous.a()
        return viewModel
    }

    override fun onCancel() {
        (primary as Animator).end()
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v(
                "FragmentManager",
                "Animator from operation ${secondary} has been canceled.")
        }
    }




    constructor(z1: w.e_2) {
        // Kind 4 keeps the widget list for collectMatchConstraintWidgets in primary, the reusable
        // measure record for baseMeasureChild in secondary, and the layout that remeasure updates
        // in tertiary.
        kind = 4
        primary = java.util.ArrayList<w.d_2>()
        secondary = x.b_2()
        tertiary = z1
    }

    /**
     * A new item comes from primary's create() only when the pool in tertiary is empty. Pooled T1.b_2
     * items have e().a cleared here and set again in release().
     */
    override fun acquire(): Any? {
        var item = (tertiary as Pools.Pool<Any>).acquire()
        if (null == item) {
            val created = (primary as FactoryPools.Factory<*>).create()
            item = created
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + created.javaClass)
            }
        }
        if (item is T1.b_2) item.e().a = false
        return item
    }

    override fun release(obj: Any): Boolean {
        // Pooled T1.b_2 items are marked before they go back to the pool.
        if (obj is T1.b_2) {
            obj.e().a = true
        }
        // When secondary's w is 10 the object is pooled as it is. For any other value it is
        // cleared as a list first, so those holders must only pool lists.
        when ((secondary as R0.o_2).w) {
            10 -> {}
            else -> (obj as MutableList<*>).clear()
        }
        return (tertiary as Pools.Pool<Any>).release(obj)
    }

    fun baseMeasureChild(measureStrategy: Int, widget: w.d_2, measurer: z.f_2): Boolean {
        // Fills the one shared record with the widget's two behaviours and current sizes, lets
        // measurer update it, and writes its results back to the widget. The return value is the
        // record's i flag, which is cleared before measuring.
        val measure = secondary as x.b_2
        val behaviours = widget.p0
        measure.a = behaviours[0]
        measure.b = behaviours[1]
        measure.c = widget.r()
        (secondary as x.b_2).d = widget.l()
        val pending = secondary as x.b_2
        pending.i = false
        pending.j = measureStrategy
        val horizontalMatch = pending.a == 3
        val verticalMatch = pending.b == 3
        val horizontalRatio = horizontalMatch && widget.W > 0.0f
        val verticalRatio = verticalMatch && widget.W > 0.0f
        val matchDefaults = widget.t
        // Ratio-constrained sides are measured as fixed.
        if (horizontalRatio && matchDefaults[0] == 4) {
            pending.a = 1
        }
        if (verticalRatio && matchDefaults[1] == 4) {
            pending.b = 1
        }
        measurer.b(widget, pending)
        widget.P((secondary as x.b_2).e)
        widget.M((secondary as x.b_2).f)
        val result = secondary as x.b_2
        widget.E = result.h
        widget.J(result.g)
        val done = secondary as x.b_2
        // Resets j to 0 so the shared record carries no strategy over to the next widget.
        done.j = 0
        return done.i
    }

    // Resizes the layout while its minimum sizes are cleared, then restores them.
    fun remeasure(layout: w.e_2, level: Int, width: Int, height: Int) {
        val minWidth = layout.b0
        val minHeight = layout.c0
        layout.b0 = 0
        layout.c0 = 0
        layout.P(width)
        layout.M(height)
        // A negative saved minimum is stored back as 0. For example, -5 becomes 0 while 120 is
        // kept.
        if (minWidth < 0) {
            layout.b0 = 0
        } else {
            layout.b0 = minWidth
        }
        if (minHeight < 0) {
            layout.c0 = 0
        } else {
            layout.c0 = minHeight
        }
        val container = tertiary as w.e_2
        container.t0 = level
        container.S()
    }

    @Suppress("UNCHECKED_CAST")
    fun collectMatchConstraintWidgets(layout: w.e_2) {
        (primary as java.util.ArrayList<w.d_2>).clear()
        // Rebuilds the list from empty on each call and keeps widgets with behaviour 3 on either
        // axis. For example, a widget with behaviours [1, 3] is kept and one with [1, 1] is not.
        val size = layout.q0.size
        for (index in 0 until size) {
            val widget = layout.q0[index] as w.d_2
            val behaviours = widget.p0
            if (behaviours[0] == 3 || behaviours[1] == 3) {
                (primary as java.util.ArrayList<w.d_2>).add(widget)
            }
        }
        layout.s0.a = true
    }

    // Runs the request, retrying through its retry policy until it succeeds or gives up.
    @Suppress("UNCHECKED_CAST")
    fun performRequest(request: Request<*>): NetworkResponse {
        val requestStart = SystemClock.elapsedRealtime()
        while (true) {
            Collections.emptyList<Any>()
            var response: HttpResponse? = null
            var responseContents: ByteArray? = null
            val error: IOException = try {
                val entry = request.cacheEntry
                val headers: Map<String, String>
                // With no cache entry, no conditional headers are sent. With one, its etag becomes
                // If-None-Match, and a positive lastModified becomes If-Modified-Since, formatted
                // as an HTTP date in GMT with the US locale; 0 adds no header.
                if (entry == null) {
                    headers = Collections.emptyMap()
                } else {
                    val cacheHeaders = HashMap<String, String>()
                    val etag = entry.etag
                    if (etag != null) {
                        cacheHeaders["If-None-Match"] = etag
                    }
                    val lastModified = entry.lastModified
                    if (lastModified > 0L) {
                        val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                        format.timeZone = TimeZone.getTimeZone("GMT")
                        cacheHeaders["If-Modified-Since"] = format.format(Date(lastModified))
                    }
                    headers = cacheHeaders
                }
                val current = (secondary as BaseHttpStack).executeRequest(request, headers)
                response = current
                val statusCode = current.statusCode
                val responseHeaders = Collections.unmodifiableList(current.headers)
                // 304 means the cached copy still holds, so the method returns at once with what
                // w3.G_2.g builds from the elapsed time and headers, without reading a body.
                if (statusCode == 304) {
                    return w3.G_2.g(request, SystemClock.elapsedRealtime() - requestStart, responseHeaders)
                }
                val content = current.content
                // A missing body becomes an empty array, so responseContents is non-null for every
                // response that gets this far.
                val bytes = if (content != null) {
                    w3.G_2.i(content, current.contentLength, tertiary as ByteArrayPool)
                } else {
                    ByteArray(0)
                }
                responseContents = bytes
                w3.G_2.j(SystemClock.elapsedRealtime() - requestStart, request, bytes, statusCode)
                // A non-2xx code throws here, so the catch below classifies it with response and
                // responseContents already set.
                if (statusCode < 200 || statusCode > 299) {
                    throw IOException()
                }
                return NetworkResponse(statusCode, bytes, false, SystemClock.elapsedRealtime() - requestStart, responseHeaders)
            } catch (e: IOException) {
                e
            }
            val retry: a2_2
            // A timeout is retried under the socket label. A malformed URL throws at once, and no
            // response at all throws NoConnectionError. A response whose body was never read is
            // retried as a network error.
            if (error is SocketTimeoutException) {
                retry = a2_2("socket", TimeoutError())
            } else {
                val url = request.url
                if (error is MalformedURLException) {
                    throw RuntimeException("Bad URL $url", error)
                }
                val failed = response ?: throw NoConnectionError(error)
                val statusCode = failed.statusCode
                VolleyLog.e("Unexpected response code %d for %s", statusCode, url)
                if (responseContents != null) {
                    val responseHeaders = Collections.unmodifiableList(failed.headers)
                    SystemClock.elapsedRealtime()
                    if (responseHeaders != null) {
                        if (responseHeaders.isEmpty()) {
                            Collections.emptyMap<Any, Any>()
                        } else {
                            val headerMap = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
                            for (header in responseHeaders as List<Header>) {
                                headerMap[header.name] = header.value
                            }
                        }
                    }
                    if (responseHeaders != null) {
                        Collections.unmodifiableList(responseHeaders)
                    }
                    // Only 401 and 403 are retried, as auth failures. Other 4xx codes throw ClientError
                    // and any other code throws ServerError, both without retry.
                    if (statusCode != 401 && statusCode != 403) {
                        if (statusCode >= 400 && statusCode <= 499) {
                            throw ClientError()
                        }
                        throw ServerError()
                    }
                    retry = a2_2("auth", AuthFailureError())
                } else {
                    retry = a2_2("network", NetworkError())
                }
            }
            // The retry policy decides. If retry() throws, a giveup marker with the current
            // timeout is added and that error propagates; otherwise a retry marker is added and
            // the loop sends the request again. The label and error come from the pair in retry.
            val policy = request.retryPolicy
            val timeout = policy.currentTimeout
            try {
                val retryError = retry.y as VolleyError
                policy.retry(retryError)
            } catch (e: VolleyError) {
                request.addMarker((retry.x as String) + "-timeout-giveup [timeout=" + timeout + "]")
                throw e
            }
            request.addMarker((retry.x as String) + "-retry [timeout=" + timeout + "]")
        }
    }

    companion object {
        @JvmField
        var instance: TypedHolder? = null

        @JvmStatic
        fun shareApp(activity: BaseActivity) {
            val packageName = activity.getPackageName()
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            val shareLink = "https://play.google.com/store/apps/details?id=$packageName"
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out the App at: $shareLink")
            shareIntent.type = "text/plain"
            activity.startActivity(shareIntent)
        }

        @JvmStatic
        fun openAppStore(activity: BaseActivity) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                )
            )
        }
    }
}
