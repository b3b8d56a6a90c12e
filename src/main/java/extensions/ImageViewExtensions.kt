package extensions

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Tints the image with a colour resource. */
fun ImageView.tintedResource(@ColorRes color: Int) = setColorFilter(ContextCompat.getColor(context, color))
