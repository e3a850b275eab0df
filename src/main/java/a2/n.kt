package a2

typealias n = kotlinx.coroutines.CoroutineScope
