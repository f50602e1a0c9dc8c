// Stand-in for kotlinx-coroutines' ChildHandle under its machine name: what a child job keeps as its link to its parent.
package V8

interface n_2
