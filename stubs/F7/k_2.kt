// Stand-in for Ktor's io.ktor.client.statement.HttpStatement, under its machine-made member names.
package F7

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement

class k_2(builder: E7.d_2, client: HttpClient) {
    private val statement = HttpStatement(builder.builder, client)

    /** HttpStatement.execute(block): sends the request and hands the response to [block]. */
    suspend fun b(block: i_2): Any = statement.execute { block(it) }
}
