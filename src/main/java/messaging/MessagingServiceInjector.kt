package messaging

/** The component that injects the messaging service; the application's component (app/di2) is it. */
interface MessagingServiceInjector
