package com.telranex.common.general.collections

/**
 * Sections in order, each with its nodes in order. Flattened, every section is followed by its
 * nodes; that flat order gives the absolute positions. Sections and nodes are found by equality.
 */
class TwoLevelTree<S, N> : Iterable<TwoLevelTree.Section<S, N>> {

    class Section<S, N>(
        val section: S,
        val nodes: MutableList<N> = mutableListOf(),
    )

    private val sections = mutableListOf<Section<S, N>>()

    val sectionsCount: Int
        get() = sections.size

    val nodesCount: Int
        get() = sections.sumOf { it.nodes.size }

    override fun iterator(): Iterator<Section<S, N>> = sections.iterator()

    /**
     * Returns the index of the new, last section.
     */
    fun addSection(section: S): Int {
        sections.add(Section(section))
        return sections.lastIndex
    }

    /**
     * Adds the node to the last section; there must be one.
     */
    fun addNode(node: N): IndexPath = addNodeToSection(sections.lastIndex, node)

    fun addNodeToSection(sectionIndex: Int, node: N): IndexPath {
        val nodes = sections[sectionIndex].nodes
        nodes.add(node)
        return IndexPath(sectionIndex, nodes.lastIndex)
    }

    /**
     * -1 when there is no such section.
     */
    fun findIndexOfSection(sectionId: S): Int = sections.indexOfFirst { it.section == sectionId }

    fun findIndexPathForNode(nodeId: N): IndexPath? {
        sections.forEachIndexed { sectionIndex, section ->
            val row = section.nodes.indexOf(nodeId)
            if (row != -1) return IndexPath(sectionIndex, row)
        }
        return null
    }

    fun findNodeAtIndexPath(indexPath: IndexPath): N? =
        sections.getOrNull(indexPath.section)?.nodes?.getOrNull(indexPath.row)

    fun findAbsolutePositionForSection(sectionId: S): Int? {
        val index = findIndexOfSection(sectionId)
        if (index == -1) return null
        return sections.take(index).sumOf { 1 + it.nodes.size }
    }

    /**
     * With countSections false, the position is that among the nodes alone.
     */
    fun findAbsolutePositionForNode(nodeId: N, countSections: Boolean = true): Int? {
        val indexPath = findIndexPathForNode(nodeId) ?: return null
        val before = sections.take(indexPath.section)
            .sumOf { (if (countSections) 1 else 0) + it.nodes.size }
        return before + (if (countSections) 1 else 0) + indexPath.row
    }

    fun countNodesInSectionAtIndex(sectionIndex: Int): Int = sections[sectionIndex].nodes.size

    fun removeNodeAtIndexPath(indexPath: IndexPath) {
        sections[indexPath.section].nodes.removeAt(indexPath.row)
    }

    fun removeSectionAtIndex(sectionIndex: Int) {
        sections.removeAt(sectionIndex)
    }

    /**
     * False when there are no sections.
     */
    fun isLastSectionEmpty(): Boolean = sections.lastOrNull()?.nodes?.isEmpty() ?: false

    fun dropLastSection() {
        sections.removeAt(sections.lastIndex)
    }
}
