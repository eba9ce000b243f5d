package com.fenritra.drugs.data.dataSource

/** The backend's analytics calls made for the tools (ToolsManager); no call of it is in the app's code. */
class FenritraAnalyticsDataSource(
    val fenritraApi: FenritraApi,
)
