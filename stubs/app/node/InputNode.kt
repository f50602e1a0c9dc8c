// Stand-in for Compose UI's DelegatableNode under another name: a node of the modifier chain that takes input.
package app.node

interface InputNode
