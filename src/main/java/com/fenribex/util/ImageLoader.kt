/*
 * Wraps Glide requests for ImageViews. Most public loaders pass a fixed placeholder resource and a
 * round flag to loadImageInternal, which sets the placeholder and error images and can add a
 * circle crop. Separate paths handle corner rounding, plain drawable resources and GIFs. One path
 * reports completion through CompletionCallback, and another runs an ActionCallback after a GIF
 * has played a given number of times. Each request starts from the passed context or the
 * ImageView's own context, so Glide ties it to that context's lifecycle.
 */
package com.fenribex.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.fenribex.R
import com.fenribex.e.ActionCallback
import com.fenribex.e.CompletionCallback
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.lang.reflect.InvocationTargetException

/**
 * Description: Glide 加载图片工具类
 */
object ImageLoader {
    /**
     * 加载图片
     * @param imageView [ImageView]
     * @param uri uri
     * @param placeholderResId placeholderResId
     */
    fun loadWithPlaceholder(imageView: ImageView, uri: String?, placeholderResId: Int) {
        // Passing -1 as placeholderResId loads with no placeholder and no error image.
        loadImageInternal(imageView, uri, placeholderResId, false)
    }

    /**
     * 加载图片
     * @param imageView imageView
     * @param uri uri
     */
    fun loadDefault(imageView: ImageView, uri: String?) {
        loadImageInternal(imageView, uri, R.drawable.bg_gray_shape, false)
    }


    /**
     * This takes the same path as loadDefault and differs only in the fixed placeholder resource.
     */
    fun loadPic1(imageView: ImageView, uri: String?) {
        loadImageInternal(imageView, uri, R.mipmap.ic_normal_pic1, false)
    }


    fun loadPic3(imageView: ImageView, uri: String?) {
        loadImageInternal(imageView, uri, R.mipmap.ic_normal_pic3, false)
    }

    fun loadPic2(imageView: ImageView, uri: String?) {
        loadImageInternal(imageView, uri, R.mipmap.ic_normal_pic2, false)
    }


    /**
     * 加载变换后的图片
     * @param imageView imageView
     * @param uri uri
     */
    fun loadRounded(imageView: ImageView, uri: String?) {
        // Only the loaded image is rounded, not the placeholder or error image; 20 and 1 are the
        // radius and margin, in the order RoundedCornersTransformation takes them.
        val options = RequestOptions()
        options.placeholder(R.drawable.bg_gray_shape)
        options.error(R.drawable.bg_gray_shape)
        options.transform(RoundedCornersTransformation(20, 1))
        Glide.with(imageView.context)
                .load(uri)
                .apply(options)
                .into(imageView)
    }

    /**
     * 加载用户头像
     * @param imageView imageView
     * @param url url
     */
    fun loadUserAvatar(imageView: ImageView, url: String?) {
        // This is the only caller here that passes round=true, so avatars are circle-cropped while
        // the placeholder and error image stay uncropped.
        loadImageInternal(imageView, url, R.mipmap.ic_user_no, true)
    }

    /**
     * 加载资源
     * @param imageView [ImageView]
     * @param drawableResId drawableResId
     */
    fun loadResource(imageView: ImageView, @DrawableRes drawableResId: Int) {
        // No options are applied, so there is no placeholder, error image or transform.
        Glide.with(imageView.context)
                .load(drawableResId)
                .into(imageView)
    }


    fun loadWithListener(context: Context, url: String?, imageView: ImageView, placeholderResId: Int?, glideLoadListener: CompletionCallback) {
        // failureResId is only the image set on failure, and -1 falls back to bg_gray_shape.
        // Placeholder and error still receive placeholderResId unchanged.
        val failureResId = if (placeholderResId != -1) {
            placeholderResId!!
        } else {
            R.drawable.bg_gray_shape
        }
        val options = RequestOptions()
        options.placeholder(placeholderResId)
        options.error(placeholderResId)

        // Fetches into a detached target first, then hands the decoded drawable to imageView. The
        // callback therefore fires only after the image is fetched.
        Glide.with(context).load(url).apply(options).into(object : SimpleTarget<Drawable>() {
            // A second Glide request shows the already decoded drawable in imageView, and
            // complete() is called right after that request starts.
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                Glide.with(context).load(resource).into(imageView)
                glideLoadListener!!.complete()
            }

            // On failure begin() is the callback invoked, and complete() is not called.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                imageView.setImageResource(failureResId)
                glideLoadListener.begin()
            }
        })
    }

    /**
     * 加载指定循环次数的 GIF 动图
     * * @param cxt 上下文
     *
     * @param gifRes   gif 图片资源
     * @param imgLogo  [ImageView]
     * @param loopCount 循环次数
     */
    fun loadGifWithLoop(cxt: Context, gifRes: Any, imgLogo: ImageView, loopCount: Int, listener: ActionCallback?) {

        // DiskCacheStrategy.DATA caches the source GIF bytes rather than decoded frames.
        Glide.with(cxt)
                .asGif()
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .load(gifRes)
                .listener(object : RequestListener<GifDrawable> {
                    // Returning false keeps Glide's normal error handling, and the listener is
                    // never run when loading fails.
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    // Per-frame delays come from Glide's internal GifDecoder. Reflection reaches
                    // it through GifDrawable.state, then GifState.frameLoader, then
                    // GifFrameLoader.gifDecoder, and then calls getDelay(int).
                    override fun onResourceReady(resource: GifDrawable, model: Any, target: Target<GifDrawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        try {
                            // 反射获取 GifState 对象
                            val gifStateField = GifDrawable::class.java.getDeclaredField("state")
                            gifStateField.isAccessible = true
                            val gifStateClass = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable\$GifState")

                            // 反射 GifState 中的 FrameLoader 对象
                            val gifFrameLoaderField = gifStateClass.getDeclaredField("frameLoader")
                            gifFrameLoaderField.isAccessible = true
                            val gifFrameLoaderClass = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader")

                            // 反射 GifFrameLoader 中的 GifDecoder 对象
                            val gifDecoderField = gifFrameLoaderClass.getDeclaredField("gifDecoder")
                            gifDecoderField.isAccessible = true
                            val gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder")
                            val gifDecoder = gifDecoderField.get(gifFrameLoaderField.get(gifStateField.get(resource)))

                            // 反射 GifDecoder 中的 getDelay 方法
                            val getDelayMethod = gifDecoderClass.getDeclaredMethod("getDelay", Int::class.javaPrimitiveType)
                            getDelayMethod.isAccessible = true

                            // 设置 GIF 图片循环次数
                            resource.setLoopCount(loopCount)

                            // 获得 GIF 图片播放总时长
                            var delay = 0
                            // The total duration is the sum of every frame's delay in
                            // milliseconds; for example, 10 frames of 100 ms give 1000.
                            for (index in 0 until resource.frameCount) {
                                delay += getDelayMethod.invoke(gifDecoder, index) as Int
                            }
                            // The listener fires after one play multiplied by loopCount: 1000 ms
                            // with loopCount 3 posts it at 3000 ms, and loopCount 0 posts it with
                            // no delay.
                            imgLogo.postDelayed({
                                listener?.execute()
                            }, delay.toLong() * loopCount)
                        } catch (e: NoSuchFieldException) {
                            // Any reflection failure is only logged; the listener is then never
                            // posted, while the GIF is still displayed.
                            e.printStackTrace()
                        } catch (e: ClassNotFoundException) {
                            e.printStackTrace()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: NoSuchMethodException) {
                            e.printStackTrace()
                        } catch (e: InvocationTargetException) {
                            e.printStackTrace()
                        }

                        // Returning false lets Glide set the GIF on imgLogo as usual.
                        return false
                    }
                })
                .into(imgLogo)
    }

    /**
     * 加载 GIF 动图
     * @param imageView [ImageView]
     * @param resource resource
     */
    fun loadGif(imageView: ImageView, resource: Any) {

        // asGif makes the load fail if the resource does not decode as a GIF.
        Glide.with(imageView.context)
                .asGif()
                .load(resource)
                .into(imageView)
    }

    /**
     * @param view  目标控件
     * @param url   图片路径
     * @param id    默认占位图 id 若不需要占位图，则可以传递 -1
     * @param round 是否进行圆形裁剪
     */
    private fun loadImageInternal(view: ImageView, url: String?, @DrawableRes id: Int, round: Boolean?) {
        // An id of -1 means no placeholder and no error image.
        val options = RequestOptions()
        // 加载前的占位图/错误图
        if (id != -1) {
            options.placeholder(id)
            options.error(id)
        }
        // 圆形加载
        if (round!!) {
            options.circleCrop()
            Glide.with(view.context)
                    .load(url)
                    .apply(options)
                    .into(view)
        } else {
            Glide.with(view.context)
                    .load(url)
                    .apply(options)
                    .into(view)
        }
    }
}
