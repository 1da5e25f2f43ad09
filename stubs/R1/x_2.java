// Stand-in for Apache HttpClient's SchemeRegistry (R8 name R1.x_2), a type only. Not used at run
// time; compiles only.
package R1;

public class x_2 {
}
