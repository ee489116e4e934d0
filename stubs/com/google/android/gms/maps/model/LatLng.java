// Stand-in for the Google Maps LatLng type (Play services, not served by any package registry):
// RegisterAsyncTask only declares a field of this type, so the type alone is all that is here.
package com.google.android.gms.maps.model;

public final class LatLng {
}
