package app.navigation

/** The app's hold on the navigation host: screens navigate through [navHostController]. */
class NavController(val navHostController: b3.c_2)
