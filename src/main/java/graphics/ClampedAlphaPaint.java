/*
 * Paint subclass whose setAlpha clamps its argument to 0–255 and whose setTextLocales does
 * nothing; the mode constructor turns on anti-aliasing and installs a PorterDuff transfer mode.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class ClampedAlphaPaint
  extends Paint
{
  @Override
  public final void setAlpha(int alpha)
  {
    // Before API 30 the clamped alpha is written into the colour's top byte.
    if (Build.VERSION.SDK_INT < 30)
    {
      int color = getColor();
      alpha = Math.max(0, Math.min(255, alpha));
      // Keeps the low 24 RGB bits and replaces the top byte: alpha 300 clamps to 255, so
      // 0x80112233 becomes 0xFF112233.
      setColor(color & 0xFFFFFF | alpha << 24);
      return;
    }
    super.setAlpha(Math.max(0, Math.min(255, alpha)));
  }
  
  // Text locales are ignored.
  @Override
  public final void setTextLocales(LocaleList locales) {
  }
  
  public ClampedAlphaPaint()
  {
  }
  
  public ClampedAlphaPaint(int flags)
  {
    super(flags);
  }
  
  public ClampedAlphaPaint(PorterDuff.Mode mode)
  {
    super(Paint.ANTI_ALIAS_FLAG);
    setXfermode(new PorterDuffXfermode(mode));
  }
}
