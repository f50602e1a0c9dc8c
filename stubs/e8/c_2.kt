// Stand-in for RxJava's Function (the error mapper that an operator holds) under its machine name; no member of it is called.
package e8

interface c_2
