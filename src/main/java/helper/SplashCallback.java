package helper;

/**
 * What Splash is to its BillingManager; it asks nothing of Splash.
 */
public interface SplashCallback {
}
