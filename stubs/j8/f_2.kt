// Stand-in for RxJava's Completable resume-next operator under its machine name: it holds the error mapper.
package j8

class f_2(@JvmField val c: e8.c_2)
