// Stand-in for Google Play services' client settings (ClientSettings); plain, no members are called.
package p3;

public class c_2 {
}
