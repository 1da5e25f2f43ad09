// Stand-in for a library device-info holder, held by AppDependencies.
// No caller from the app's jobs; compiles only.
package app.device;

public class DeviceInfo {
}
