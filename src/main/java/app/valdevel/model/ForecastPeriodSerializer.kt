package app.valdevel.model

import kotlinx.serialization.KSerializer

/**
 * The serializer that Area.childSerializers and ListSerializers name for ForecastPeriod: the one
 * that the serialization plugin generates for it.
 */
public object ForecastPeriodSerializer : KSerializer<ForecastPeriod> by ForecastPeriod.serializer()
