package app.rennezo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The watch-zone row's card: places.AddressCard. */
@Composable
fun AddressCard(name: String, address: String, kilometres: String, miles: String, modifier: Modifier?, onClick: () -> Unit) =
    places.AddressCard(name, address, kilometres, miles, modifier, onClick)
