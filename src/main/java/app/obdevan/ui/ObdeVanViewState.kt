package app.obdevan.ui

import app.obdevan.model.ObdeVanDistrictItem

/** How the message banner looks. */
enum class BannerStyle { INFO, WARNING }

/** What the fire danger map and list show: the districts for the chosen forecast day, the selection, and the screen's switches. */
data class ObdeVanViewState(
    val districtItems: List<ObdeVanDistrictItem> = emptyList(),
    val selectedDistrict: ObdeVanDistrictItem? = null,
    val selectedDayIndex: Int = 0,
    val formattedDate: String? = null,
    val forecastDate: String? = null,
    val forwardButtonEnabled: Boolean = false,
    val backButtonEnabled: Boolean = false,
    val exception: Exception? = null,
    val isLowDataMode: Boolean = false,
    val updateTime: Long = 0L,
    val isListView: Boolean = false,
    val isLegendVisible: Boolean = false,
    val isLocationEnabled: Boolean = false,
    /** The message banner above the map: shown while title and subtitle are both set; the link opens from its tap. */
    val title: String? = null,
    val subtitle: String? = null,
    val bannerLink: String? = null,
    val bannerStyle: BannerStyle? = null,
)
