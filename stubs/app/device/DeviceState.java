// Stand-in for a library device-state holder, held by AppDependencies. Not used at run time;
// compiles only.
package app.device;

public class DeviceState {
}
