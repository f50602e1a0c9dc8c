// Stand-in for androidx.privacysandbox.ads's WebSourceRegistrationRequest (an Android library not served here); no member of it is called.
package androidx.privacysandbox.ads.adservices.measurement

class WebSourceRegistrationRequest
