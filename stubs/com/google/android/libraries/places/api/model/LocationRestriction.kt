// Stand-in for the Google Places SDK's LocationRestriction: the area that results must lie in, passed in an intent.
package com.google.android.libraries.places.api.model

import android.os.Parcelable

interface LocationRestriction : Parcelable
