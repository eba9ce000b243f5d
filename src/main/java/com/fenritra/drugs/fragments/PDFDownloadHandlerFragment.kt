package com.fenritra.drugs.fragments

// The base of the tab screens whose items can lead to a downloaded document (drug search, news feed).
abstract class PDFDownloadHandlerFragment : BaseFragment()
