/*
 * Exposes a Koin Module filled by viewModelModuleDefinition when the module builder runs.
 */
package com.selsario.di

import org.koin.core.module.Module
import org.koin.dsl.module

val viewModelModule: Module = module { viewModelModuleDefinition() }
