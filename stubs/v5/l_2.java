// Stand-in for Kotlin's Intrinsics (kotlin.jvm.internal) under its other machine name, as v5.Intrinsics: f checks a parameter.
package v5;

public class l_2 extends Intrinsics {
}
