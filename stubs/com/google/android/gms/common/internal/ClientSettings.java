// Stand-in for Google Play services' client settings
// (com.google.android.gms.common.internal.ClientSettings); plain, no members are called.
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
