package app.di2

/** The application component that injects the app's entry points. */
interface Injector
