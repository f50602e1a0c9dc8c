// Stand-in for the library sink (renamed by the build) that app/dispatch/ChoiceEmitter holds; the emitter sends through it as a ResultChannel.
package app.channel

interface ResultSink
