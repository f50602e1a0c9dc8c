// Stand-in for the Compose web view library's WebViewState under its machine name: the app.webview state holder.
package B4

typealias z_2 = app.webview.WebViewStateHolder
