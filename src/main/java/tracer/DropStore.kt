package tracer

import java.io.File

/** The crash tracer's store of pending drops: one JSON file. */
class DropStore(@JvmField val file: File)
