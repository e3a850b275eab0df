package y5

typealias m_2 = kotlinx.serialization.json.JsonElement
