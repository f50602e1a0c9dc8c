/*
 * Forwards each published message's outcome to a result channel: Some holding the registry's
 * current value when the registry accepts it, otherwise None.
 */
package app.dispatch;

import app.channel.ResultChannel;
import app.channel.ResultSink;
import app.option.None;
import app.option.Some;

public final class ChoiceEmitter {
            public final SyncRegistry handler;
            public final ResultSink sink;

            public ChoiceEmitter(SyncRegistry syncRegistry, ResultSink sink) {
                this.handler = syncRegistry;
                this.sink = sink;
            }

            /**
             * The sink must really be a ResultChannel or the cast throws, and accepts runs before
             * current is read.
             */
            public final void publish(Object message) {
                SyncRegistry syncRegistry = this.handler;
                ((ResultChannel) this.sink).send(syncRegistry.accepts(message) != false ? new Some(syncRegistry.current()) : None.INSTANCE);
            }
        }
