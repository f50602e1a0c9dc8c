// Stand-in for Ktor's response-saving block of HttpStatement.execute(): reads the whole response so it outlives the call.
package F7

import io.ktor.client.call.save
import io.ktor.client.statement.HttpResponse

@Suppress("UNUSED_PARAMETER")
class i_2(arity: Int, completion: Any?) {
    suspend operator fun invoke(response: HttpResponse): c_2 = c_2(response.call.save().response)
}
