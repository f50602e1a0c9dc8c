// Stand-in for the click-lambda type under its machine name that app/util4's introScreen takes.
package C3

interface i_2 : Function0<Unit>
