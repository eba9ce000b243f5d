package app.adapter

/**
 * A group of list items that [SectionAdapter] shows one after the other.
 */
interface Section2 {
    val id: String
    val list: MutableList<Any>

    fun add(item: Any)

    fun add(list: List<Any>)

    fun getItemWithAbsolutePosition(position: Int): Any

    fun setUpViews()
}
