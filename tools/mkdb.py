#!/usr/bin/env python3
"""Builds an SQLite database from SQL text: mkdb.py OUT.db VERSION FILE.sql... (files run in the order given)."""
import os, sqlite3, sys

out, version, scripts = sys.argv[1], int(sys.argv[2]), sys.argv[3:]
if os.path.exists(out):
    os.remove(out)
db = sqlite3.connect(out)
for path in scripts:
    with open(path, encoding='utf-8') as f:
        try:
            db.executescript(f.read())
        except sqlite3.Error as e:
            sys.exit(f'mkdb: {path}: {e}')
db.execute(f'PRAGMA user_version = {version}')
db.commit()
db.execute('VACUUM')
db.close()
