/*
 * Stateless static helpers grouped in one abstract class, next to an abstract instance API for
 * subclasses. The helpers cover argument null checks, locating the WebView support-library glue
 * factory through reflection, cursor column lookup, HTTP parameter reads with defaults,
 * font-weight adjustment, route-step comparison, rounding, int mixing, varint sizing and tolerant
 * string formatting. The instance API pairs intent creation and result parsing with result and
 * error hooks. Its createClient always routes through buildClient, which subclasses must override.
 */
package app.core;

import webview.ClassLoaderProvider;
import fonts.FontWeightUtils;
import options.ApiOptions;
import http.HttpHost;
import http.HttpVersion;
import http.ProtocolVersion;
import routing.HttpRoute;
import routing.RouteTracker;
import apiclient.ApiClient;
import apiclient.ConnectionCallbacks;
import apiclient.ConnectionFailedListener;
import text.StringConcat;
import params.HttpParams;
import v2.ClientSettings;
import nullcheck.KotlinPreconditions;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.Eu;
import com.google.android.gms.internal.ads.gd;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AppUtils {
  /**
   * Returns normally for any non-null reference and throws NullPointerException carrying the
   * message otherwise.
   */
  public static void checkNotNull(Object reference, String message) {
    if (reference == null) {
      throw new NullPointerException(message);
    }
  }

  public static InvocationHandler getWebViewProviderFactory()
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
          InvocationTargetException {
    // From API 28 on, the glue class is loaded through the WebView class loader directly. Older
    // releases need the platform factory's own class loader, which is obtained below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return (InvocationHandler)
          Class.forName(
                  "org.chromium.support_lib_glue.SupportLibReflectionUtil",
                  false,
                  ClassLoaderProvider.getWebViewClassLoader())
              .getDeclaredMethod("createWebViewProviderFactory")
              .invoke(null);
    }

    Object factory;
    try {
      // getFactory is not public, so setAccessible is needed. Its reflective failures are rethrown
      // unchecked, while ClassNotFoundException and the other checked exceptions can still come
      // from the lookup that follows.
      Method m = WebView.class.getDeclaredMethod("getFactory");
      m.setAccessible(true);
      factory = m.invoke(null);
    } catch (NoSuchMethodException e) {
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }

    // The glue class is resolved in the same loader that loaded the WebView factory.
    // Initialisation is skipped because forName is called with false.
    ClassLoader factoryClassLoader = factory.getClass().getClassLoader();

    return (InvocationHandler)
        Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, factoryClassLoader)
            .getDeclaredMethod("createWebViewProviderFactory")
            .invoke(null);
  }

  public static int getColumnIndexOrThrow(Cursor cursor, String name) {
    final int index = cursor.getColumnIndex(name);
    // When the plain name is missing (-1), the lookup retries with the name wrapped in backticks,
    // so "order" becomes "`order`". If that also fails, getColumnIndexOrThrow throws.
    return index >= 0 ? index : cursor.getColumnIndexOrThrow("`" + name + "`");
  }

  public static String getElementCharset(final HttpParams params) {
    if (params == null) {
      throw new IllegalArgumentException("HTTP parameters may not be null");
    }
    // A non-String value under this key fails the cast with ClassCastException.
    final String charset = (String) params.getParameter(
            "http.protocol.element-charset");
    // An absent value falls back to "US-ASCII".
    return charset != null ? charset : "US-ASCII";
  }

  public static ProtocolVersion getHttpVersion(final HttpParams params) {
    if (params == null) {
      throw new IllegalArgumentException("HTTP parameters may not be null");
    }
    Object param = params.getParameter(
            "http.protocol.version");
    if (param == null) {
      // An absent value falls back to HttpVersion.DEFAULT. Any present value must be a
      // ProtocolVersion or the cast below throws.
      param = HttpVersion.DEFAULT;
    }
    return (ProtocolVersion) param;
  }

  public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
    // Below API 31 the result is null, the same result as when no adjustment applies.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
      return null;
    }

    // Integer.MAX_VALUE marks an undefined adjustment and 0 means none, so both give null.
    // Example: weight 400 with adjustment 300 asks FontWeightUtils.clamp for 700 within 1 to 1000,
    // keeping the italic flag.
    if (configuration.fontWeightAdjustment != Integer.MAX_VALUE
        && configuration.fontWeightAdjustment != 0
        && typeface != null) {
      final int newWeight =
          FontWeightUtils.clamp(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000);
      final boolean italic = typeface.isItalic();

      return Typeface.create(typeface, newWeight, italic);
    }
    return null;
  }

  public static int compareRoutes(final HttpRoute route, final RouteTracker tracked) {
    if (route == null) {
      throw new IllegalArgumentException
        ("Planned route may not be null.");
    }

    // nothing tracked yet
    if ((tracked == null) || (tracked.getHopCount() < 1)) {
      // With nothing tracked, a planned route of more than one hop yields 2 and a single hop
      // yields 1. Example: a three-hop plan gives 2.
      return route.getHopCount() > 1 ? 2 : 1;
    }

    // Target host and secure flag come straight from the tracker's fields, not from accessors.
    final HttpHost thost = tracked.targetHost;
    final boolean tsecure = tracked.secure;

    if (route.getHopCount() > 1) {
      // A multi-hop plan can only proceed when the tracker is also multi-hop, aims at the same
      // target and has no more hops than the plan. Every other case ends in -1.
      if (tracked.getHopCount() > 1 && route.getTargetHost().equals(thost)) {
        final int rhops = route.getHopCount();
        final int thops = tracked.getHopCount();
        if (rhops >= thops) {
          // the tracked hops must be a prefix of the planned ones
          for (int i = 0; i < thops - 1; i++) {
            if (!(route.getHopTarget(i).equals(tracked.getHopTarget(i)))) {
              return -1;
            }
          }
          if (rhops > thops) {
            return 4;
          }
          // When the tracker is tunnelled or layered where the plan is not, the result is -1. A
          // missing tunnel (3) is reported before a missing layer (5).
          if (((tracked.isTunnelled()) && !(route.isTunnelled())) ||
              ((tracked.isLayered()) && !(route.isLayered()))) {
            return -1;
          }
          if ( (route.isTunnelled()) && !(tracked.isTunnelled()) ) {
            return 3;
          }
          if ( (route.isLayered()) && !(tracked.isLayered()) ) {
            return 5;
          }
          // Once hops, tunnel and layer all match, only a secure-flag mismatch prevents 0.
          if (route.isSecure() != tsecure) {
            return -1;
          }
          return 0;
        }
      }
    } else if (tracked.getHopCount() <= 1
        && route.getTargetHost().equals(thost)
        && route.isSecure() == tsecure
        && (route.getProxyHost() == null || route.getProxyHost().equals(tracked.proxyHost))) {
      return 0;
    }

    return -1;
  }

  public static int roundToInt(float value) {
    // Adds or subtracts 0.5 and truncates toward zero, so halves round away from zero: 2.5 gives
    // 3, -2.5 gives -3 and 2.4 gives 2.
    return (int) (value + (value < 0 ? -0.5f : 0.5f));
  }

  public static int hashInt(int i) {
    // Multiply, rotate left by 15, multiply, with int overflow wrapping silently at each step.
    i *= -862048943;
    i = Integer.rotateLeft(i, 15);
    i *= 461845907;
    return i;
  }

  public static int sum(int[] sizes) {
    // An empty array gives 0, and the total wraps on int overflow.
    int result = 0;
    int arrayLength = sizes.length;
    for (int index = 0; index < arrayLength; index++) {
      result += sizes[index];
    }
    return result;
  }

  /**
   * Counts 7-bit groups: 0..127 gives 1, 128 gives 2 and 16384 gives 3; a negative value, read
   * unsigned, gives 5.
   */
  public static int varintSize(int value) {
    int bytes = 1;
    // The unsigned shift fills with zeros, so negative inputs still reach 0 and end the loop.
    value >>>= 7;
    while (value != 0) {
      ++bytes;
      value >>>= 7;
    }
    return bytes;
  }

  /**
   * Every element of args is replaced in place by its string form, so a caller's array is changed
   * after the call.
   */
  public static String lenientFormat(String template, Object... args) {
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      if (arg == null) {
        arg = "null";
      } else {
        try {
          // A toString that throws is logged at WARNING and replaced by a marker holding the class
          // name, identity hash and exception class, so formatting itself never fails on a bad
          // argument.
          arg = arg.toString();
        } catch (Exception e) {
          String objectToString = Eu.m(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
          Logger.getLogger("com.google.common.base.Strings")
              .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                  "Exception during lenientFormat for ".concat(objectToString), e);
          arg = StringConcat.concat("<", objectToString, " threw ", e.getClass().getName(), ">");
        }
      }
      args[i] = arg;
    }

    // Capacity guesses 16 characters per argument on top of the template length.
    StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
    int templateStart = 0;
    int i = 0;
    // Each "%s" takes the next argument in order. Leftover arguments go in square brackets at the
    // end, and leftover placeholders stay literal. Example: "a %s b" with 1 and 2 gives "a 1 b
    // [2]", and "%s %s" with x gives "x %s".
    while (i < args.length) {
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i++]);
      templateStart = placeholderStart + 2;
    }
    builder.append(template, templateStart, template.length());

    if (i < args.length) {
      builder.append(" [");
      builder.append(args[i++]);
      while (i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }
      builder.append(']');
    }

    return builder.toString();
  }

  public ApiClient createClient(Context context, Looper mainLooper, ClientSettings settings, Object options,
				ConnectionCallbacks connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
      // Always delegates to buildClient, so the result depends on a subclass override.
      return buildClient(context, mainLooper, settings, options, connectionCallbacks, onConnectionFailedListener);
   }

  public abstract Intent createIntent(Context context, Object input);

  public abstract Object parseResult(int resultCode, Intent intent);

  public ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options,
				ConnectionCallbacks connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
      throw new UnsupportedOperationException("buildClient must be implemented");
   }

  public ApiOptions getDefaultOptions(Context context, Object input) {
	// Checks only that context is non-null, then always returns null.
	KotlinPreconditions.checkNotNull(context, "context");
      return null;
   }
  public abstract void onResult(gd result);

  public abstract void onError(Throwable error);
}
