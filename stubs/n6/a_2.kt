// Stand-in for Firebase encoders' Protobuf field annotation (the AtProtobuf value that a field descriptor keeps by its annotation class) under its machine name; no member of it is called.
package n6

interface a_2
