// Stand-in for kotlinx-coroutines' Job under its machine name: a job that a child job can be attached to (only its type is named).
package V8

interface w0_2
