// Stand-in for kotlinx-coroutines' CompletableJob under its machine name: a job that its owner completes.
package V8

interface r_2 : w0_2
