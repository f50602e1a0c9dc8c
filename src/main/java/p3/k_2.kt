package p3

/** The page action that app/util5's PageRoute is given (the app's merged function references, such as ActionRefFunction). */
typealias k_2 = () -> Any?
