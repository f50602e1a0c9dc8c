// Stand-in for RxJava's Disposable under its machine name; no member of it is called.
package c8

interface b_2
